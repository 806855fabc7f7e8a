CREATE TABLE doctor (title TEXT, description TEXT, read INTEGER DEFAULT 0, bookmark INTEGER DEFAULT 0);
INSERT INTO doctor (title, description) VALUES
('Patient: Doctor, I feel like a pair of curtains. Doctor: Pull yourself together!', 'Feeling like curtains'),
('Patient: Doctor, everyone keeps ignoring me. Doctor: Next please!', 'The ignored patient'),
('Patient: Doctor, I broke my arm in two places. Doctor: Then stop going to those places.', 'Two places'),
('Patient: Doctor, I think I am a moth. Doctor: Then why did you come to me? Patient: Your light was on.', 'The moth');
CREATE TABLE teacher (title TEXT, description TEXT, read INTEGER DEFAULT 0, bookmark INTEGER DEFAULT 0);
INSERT INTO teacher (title, description) VALUES
('Teacher: Why are you late? Student: Because of the sign. Teacher: What sign? Student: School Ahead, Go Slow.', 'Go slow'),
('Teacher: Where is your homework? Student: I lost it fighting a boy who said you were not the best teacher.', 'Lost homework'),
('Teacher: I have five apples in one hand and six in the other. What do I have? Student: Very big hands.', 'Big hands');
CREATE TABLE office (title TEXT, description TEXT, read INTEGER DEFAULT 0, bookmark INTEGER DEFAULT 0);
INSERT INTO office (title, description) VALUES
('Boss: How long have you been working here? Employee: Ever since you threatened to fire me.', 'Working since'),
('My boss says I multitask well. I can waste time, dream and put things off all at once.', 'Multitasking'),
('Why did the clerk bring a ladder to work? He heard that salaries were going up.', 'A ladder to work');
CREATE TABLE husband_wife (title TEXT, description TEXT, read INTEGER DEFAULT 0, bookmark INTEGER DEFAULT 0);
INSERT INTO husband_wife (title, description) VALUES
('My wife says I never listen to her. At least I think that is what she said.', 'Never listens'),
('Husband: Why do you keep reading our marriage certificate? Wife: I am looking for the expiry date.', 'Expiry date'),
('Wife: What would you do if I won the lottery? Husband: Take half and leave. Wife: I won ten rupees, here are five.', 'The lottery');
CREATE TABLE student (title TEXT, description TEXT, read INTEGER DEFAULT 0, bookmark INTEGER DEFAULT 0);
INSERT INTO student (title, description) VALUES
('Student: Would you punish me for something I did not do? Teacher: Of course not. Student: Good, I did not do my homework.', 'Not done'),
('Father: Why are your marks so low? Son: Everything goes down in winter, even the marks.', 'Winter marks'),
('Examiner: Why is your answer sheet blank? Student: Because silence is golden.', 'Blank paper');
CREATE TABLE oneliner (title TEXT, description TEXT, read INTEGER DEFAULT 0, bookmark INTEGER DEFAULT 0);
INSERT INTO oneliner (title, description) VALUES
('I told my wife she draws her eyebrows too high. She looked surprised.', 'Eyebrows'),
('I used to play the piano by ear, but now I use my hands.', 'Piano'),
('Time flies like an arrow. Fruit flies like a banana.', 'Fruit flies');
